// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * A list of items, each with a value. Two-line items with a bitmap are built from the views of
 * getTwoLinesAndBitmap, the template of every such row. A tap raises eventName_itemclick(position, value).
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[3];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			Context c = parent.getContext();
			// Single-line rows get a fixed style here (20 sp, right-aligned, 20 px padding),
			// unlike B4A, which styles them from the list's SingleLineLayout template.
			if (item[2] == null) {
				TextView t = new TextView(c);
				t.setText((String) item[0]);
				t.setTextSize(20);
				t.setGravity(Gravity.RIGHT);
				t.setPadding(20, 20, 20, 20);
				return t;
			}
			RelativeLayout row = new RelativeLayout(c);
			TwoLinesAndBitmapLayout l = getTwoLinesAndBitmap();
			row.addView(copy(l.Label.getObject(), new TextView(c), item[0]));
			row.addView(copy(l.SecondLabel.getObject(), new TextView(c), item[1]));
			ImageView image = new ImageView(c);
			image.setImageBitmap((Bitmap) item[2]);
			row.addView(copy(l.ImageView.getObject(), image, null));
			return row;
		}
	};

	private static View copy(View template, View v, Object text) {
		v.setLayoutParams(new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) template.getLayoutParams()));
		if (text != null) {
			TextView from = (TextView) template, to = (TextView) v;
			to.setText((String) text);
			to.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
			to.setTypeface(from.getTypeface());
			to.setGravity(from.getGravity());
			to.setTextColor(from.getTextColors());
		}
		return v;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		// Only the item click is wired here: unlike B4A, no ItemLongClick event is raised, and
		// super is not called, so the view-level click and long-click subs are never attached.
		getObject().setAdapter(adapter);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[3]);
			}
		});
	}

	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();
		public final ImageViewWrapper ImageView = new ImageViewWrapper();

		TwoLinesAndBitmapLayout(Context c) {
			float d = c.getResources().getDisplayMetrics().density;
			Label.setObject(new TextView(c));
			Label.getObject().setLayoutParams(params(0, 5, -1, 35, d));
			SecondLabel.setObject(new TextView(c));
			SecondLabel.getObject().setLayoutParams(params(0, 40, -1, 25, d));
			ImageView.setObject(new android.widget.ImageView(c));
			ImageView.getObject().setLayoutParams(params(0, 10, 50, 50, d));
		}

		private static RelativeLayout.LayoutParams params(int left, int top, int width, int height, float d) {
			RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(width < 0 ? width : (int) (width * d), (int) (height * d));
			p.setMargins((int) (left * d), (int) (top * d), 0, 0);
			return p;
		}
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		if (twoLinesAndBitmap == null)
			twoLinesAndBitmap = new TwoLinesAndBitmapLayout(getObject().getContext());
		return twoLinesAndBitmap;
	}

	public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
		items.add(new Object[] {text1, text2, bitmap, value});
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine2(String text, Object value) {
		items.add(new Object[] {text, null, null, value});
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}
}
