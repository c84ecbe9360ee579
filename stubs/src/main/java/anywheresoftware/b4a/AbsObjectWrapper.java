// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a;

/** Holds the Android or Java object that a B4A type wraps. */
public class AbsObjectWrapper<T> {
	private Object object;

	@SuppressWarnings("unchecked")
	public T getObject() {
		// Gives null when nothing is set; the B4A runtime throws instead.
		return (T) object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
		((AbsObjectWrapper<?>) wrapper).object = object;
		return wrapper;
	}
}
