// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a;

/** An activity module, which takes the menu items that its subs add. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
