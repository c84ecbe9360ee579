// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a.objects;

public class ImageViewWrapper extends ViewWrapper<android.widget.ImageView> {
}
