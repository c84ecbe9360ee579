// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** Modal dialogs: show returns only after the user answers, running the main queue meanwhile. */
public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;
	private static Integer answer;

	/** Returns the DialogInterface button that was pressed (BUTTON_NEUTRAL when cancelled). */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative) throws Exception {
		DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, onClick);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, onClick);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, onClick);
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				answer = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		answer = null;
		current = builder.show();
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (answer == null) {
			Message m = (Message) next.invoke(queue);
			if (m == null)
				break;
			m.getTarget().dispatchMessage(m);
		}
		current = null;
		return answer == null ? DialogInterface.BUTTON_NEUTRAL : answer;
	}

	/** Closes an open dialog as cancelled, as when its activity pauses. */
	public static void dismiss(boolean addToWaitingList) {
		if (current != null) {
			isDismissing = true;
			answer = DialogInterface.BUTTON_NEUTRAL;
			current.dismiss();
		}
	}
}
