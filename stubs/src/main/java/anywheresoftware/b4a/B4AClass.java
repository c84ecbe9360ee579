// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a;

/** A class module. */
public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;

		/** The BA of the activity that is current for the module that created this instance. */
		public BA getActivityBA() {
			return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		}
	}
}
