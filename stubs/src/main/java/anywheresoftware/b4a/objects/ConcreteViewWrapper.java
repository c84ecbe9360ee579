// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
