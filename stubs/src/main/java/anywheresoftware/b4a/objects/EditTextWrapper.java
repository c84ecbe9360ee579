// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a.objects;

/** A text field (an EditText, which is a TextView). */
public class EditTextWrapper extends LabelWrapper {
}
