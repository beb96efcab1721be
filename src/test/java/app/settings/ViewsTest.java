/*
 * Drives the app's custom views and adapters with real layouts and synthetic touches in a
 * Robolectric activity. It covers the clearable edit text, the side bar and its hint, a header and
 * footer adapter, a switch list adapter, a pressable span under a custom movement method, list
 * adapters with dividers, and a window-insets handler. layOut measures a view at an exact size and
 * places it at the origin, so the touch coordinates in these tests have a fixed meaning. list puts
 * an adapter in a vertical RecyclerView 2000 px tall, which is tall enough for every row here to
 * be bound as a child.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.graphics.Rect;
import android.support.v4.view.WindowInsetsCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.velsanor.stone.base.view.HintSideBar;
import com.velsanor.stone.base.view.SideBar;
import com.velsanor.stone.view.ClearEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * A fresh activity for each test, because JUnit makes a new instance of the class for every
     * test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Measures with EXACTLY specs and places the view at (0,0), so its width and height are
     * exactly the values given.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are both 0, and there is no meta state.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void clearIconShowsWithTextAndClearsItWhenTouched() {
        ClearEditText edit = new ClearEditText(activity);
        activity.setContentView(edit);
        // Index 2 of the compound drawables is the right-hand one, which is absent while the text
        // is empty.
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("abc");
        assertNotNull(edit.getCompoundDrawables()[2]);
        layOut(edit, 400, 100);
        // a touch on the text leaves it
        edit.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 50));
        assertEquals("abc", edit.getText().toString());
        // x 395 in a 400 px wide view falls on the right-hand icon. The touch clears the text, and
        // the icon goes with it.
        edit.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 395, 50));
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }

    @Test
    public void hintSideBarShowsTheTouchedLetterAndPassesItOn() {
        HintSideBar bar = new HintSideBar(activity, null);
        final List<String> seen = new ArrayList<>();
        bar.setOnChooseLetterChangedListener(new SideBar.OnLetterChangeListener() {
            public void onTouchingLetterChanged(String letter) {
                seen.add(letter);
            }

            public void onTouchReleased() {
                seen.add("released");
            }
        });
        // The side bar needs a laid-out height before it can map a y coordinate to a letter.
        layOut(bar, 300, 270);
        // The side bar and the hint are children found by id inside the composite view.
        SideBar side = bar.findViewById(com.velsanor.stone.R.id.side_bar);
        TextView hint = bar.findViewById(com.velsanor.stone.R.id.hintView);
        // 27 letters over 270 px: y 25 is the third, C
        side.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 25));
        assertEquals("C", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Lifting the finger hides the hint, and the listener is told of the release after the
        // letter.
        side.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 25));
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertEquals(Arrays.asList("C", "released"), seen);
    }

    /** An adapter of plain text rows, one a string. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items;

        Rows(String... items) {
            this.items = Arrays.asList(items);
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        public int getItemCount() {
            return items.size();
        }
    }

    private RecyclerView list(RecyclerView.Adapter adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        layOut(rv, 480, 2000);
        return rv;
    }

    @Test
    public void headerFooterAdapterCountsTypesAndShiftsItsItems() {
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(new Rows("a", "b", "c"));
        TextView header = new TextView(activity);
        TextView footer = new TextView(activity);
        adapter.setHeaderView(header);
        adapter.setFooterView(footer);
        // Three items plus a header and a footer make 5 positions. The items move down by one, so
        // item 0 sits at position 1.
        assertEquals(5, adapter.getItemCount());
        assertEquals(HeaderFooterAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        // Wrapped items report the inner adapter's type, which is 0 because Rows does not override
        // it.
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(HeaderFooterAdapter.TYPE_FOOTER, adapter.getItemViewType(4));
        // Stable ids are turned on before the adapter is attached, since RecyclerView.Adapter
        // rejects setHasStableIds once it has observers.
        adapter.setHasStableIds(true);
        assertTrue(adapter.hasStableIds());
        RecyclerView rv = list(adapter);
        assertEquals(5, rv.getChildCount());
        // The header and footer views themselves are the first and last children.
        assertTrue(rv.getChildAt(0) == header && rv.getChildAt(4) == footer);
        assertEquals("a", ((TextView) rv.getChildAt(1)).getText().toString());
        assertEquals("c", ((TextView) rv.getChildAt(3)).getText().toString());
        // Without the footer, the header and three items remain, and position 3 is now the last
        // item.
        adapter.removeFooterView();
        assertEquals(4, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(3));
    }

    @Test
    public void multiplyAlphaScalesTheColoursOwnAlpha() {
        // Only the alpha byte changes: 0x80 × 0.5 = 0x40, while 0x112233 stays the same.
        assertEquals(0x40112233, ColorUtils.multiplyAlpha(0x80112233, 0.5f));
    }

    @Test
    public void switchAdapterShowsEachEntryAndReportsAToggle() {
        List<AppEntry> entries = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AppEntry e = new AppEntry();
            e.title = "app" + i;
            // checked holds an int. Entry 0 is unchecked and entry 1 is checked, as the switches
            // show below.
            e.checked = i;
            e.drawable = new ColorDrawable(0xFF3366CC);
            entries.add(e);
        }
        SwitchAdapter adapter = new SwitchAdapter(activity, entries);
        final List<String> changes = new ArrayList<>();
        adapter.setListener(new SwitchAdapter.OnItemCheckedListener() {
            public void onItemChecked(int position, boolean checked) {
                changes.add(position + "=" + checked);
            }
        });
        RecyclerView rv = list(adapter);
        assertEquals(2, rv.getChildCount());
        SwitchButton first = rv.getChildAt(0).findViewById(R.id.setting_item_switch);
        SwitchButton last = rv.getChildAt(1).findViewById(R.id.setting_item_switch);
        assertEquals("app1", ((TextView) rv.getChildAt(1).findViewById(R.id.setting_item_label)).getText().toString());
        assertFalse(first.isChecked());
        assertTrue(last.isChecked());
        // The first row shows its divider, and the last row hides its own.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.divider).getVisibility());
        // binding set the states without reporting them
        assertTrue(changes.isEmpty());
        // A toggle made after binding is reported with its position and its new state.
        first.setChecked(true);
        assertEquals(Arrays.asList("0=true"), changes);
    }

    @Test
    public void pressableSpanIsPressedAndClickedThroughScrollTouchMethod() {
        final List<View> clicks = new ArrayList<>();
        PressableSpan span = new PressableSpan(0xFF000000, 0xFFFFFFFF, 0, 0xFF3366CC) {
            public void onSpanClicked(View widget) {
                clicks.add(widget);
            }
        };
        SpannableString text = new SpannableString("plain link");
        text.setSpan(span, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView view = new TextView(activity);
        view.setText(text, TextView.BufferType.SPANNABLE);
        // ScrollTouchMethod is installed so that it handles the text view's touches and drives the
        // span.
        view.setMovementMethod(ScrollTouchMethod.getInstance());
        activity.setContentView(view);
        layOut(view, 480, 100);
        // Two px below the top padding falls on the first and only line of text.
        float y = view.getTotalPaddingTop() + 2;
        // The x of character 8, which is inside the span over characters 6 to 10, "link".
        float onLink = view.getTotalPaddingLeft() + view.getLayout().getPrimaryHorizontal(8);
        // a touch on the plain text presses nothing
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, view.getTotalPaddingLeft() + 1, y));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, view.getTotalPaddingLeft() + 1, y));
        assertFalse(span.isPressed());
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, onLink, y));
        assertTrue(span.isPressed());
        // The up on the link clears the press and delivers one click, with the text view as the
        // widget.
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, onLink, y));
        assertFalse(span.isPressed());
        assertEquals(Arrays.<View>asList(view), clicks);
    }

    @Test
    public void listAdaptersShowTheirRowsAndHideTheLastDivider() {
        // The same name twice makes a two-row list whose second row is the last.
        QName name = new QName();
        name.namespaceUri = "urn:a";
        name.localName = "b";
        QNameListAdapter names = new QNameListAdapter(activity, Arrays.asList(name, name));
        View row = names.getView(0, null, null);
        // The title is the namespace, then the local name in full-width parentheses.
        assertEquals("urn:a （b）", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_container).getVisibility());
        // a recycled row becomes the last and hides its divider
        assertSame(row, names.getView(1, row, null));
        assertEquals(View.GONE, row.findViewById(R.id.item_container).getVisibility());

        Token token = new Token();
        token.hint = "share";
        token.icon = new ColorDrawable(0xFF3366CC);
        // The hint becomes the text and the icon becomes the image view's background, while the
        // other view is hidden.
        View image = new ImageListAdapter(activity, Arrays.asList(token)).getView(0, null, null);
        assertEquals("share", ((TextView) image.findViewById(0x7f080212)).getText().toString());
        assertSame(token.icon, image.findViewById(R.id.imageView).getBackground());
        assertEquals(View.GONE, image.findViewById(0x7f080213).getVisibility());
    }

    @Test
    public void windowInsetsHandlerPadsTheGroupAndItsChildrenByGravity() {
        // A top-gravity child that fits system windows, and a second child that does not.
        FrameLayout group = new FrameLayout(activity);
        View top = new View(activity);
        top.setFitsSystemWindows(true);
        group.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, Gravity.TOP));
        View ignored = new View(activity);
        group.addView(ignored, new FrameLayout.LayoutParams(100, 100));
        // The callback returns false from every one of its methods.
        WindowInsetsHandler handler = new WindowInsetsHandler(group, new com.qmuiteam.qmui.widget.iF() {
            public boolean ˏ(WindowInsets insets) {
                return false;
            }

            public boolean ˏ(WindowInsetsCompat insets) {
                return false;
            }

            public boolean ॱ(Rect insets) {
                return false;
            }
        });
        // 300 dp converted to pixels for the current display density.
        int keyboard = DisplayUtils.dpToPx(activity, 300);
        assertFalse(handler.applyRectInsets(group, new Rect(10, 20, 30, keyboard)));
        // a bottom inset of 100dp or more pads the group; a TOP child keeps the rest but its bottom
        assertEquals(keyboard, group.getPaddingBottom());
        assertEquals(Arrays.asList(10, 20, 30, 0), Arrays.asList(top.getPaddingLeft(), top.getPaddingTop(),
                top.getPaddingRight(), top.getPaddingBottom()));
        // The child without fitsSystemWindows gets no padding.
        assertEquals(0, ignored.getPaddingTop());
        // A bottom inset of 40 px, which is under 100 dp, takes the group's bottom padding away
        // again.
        handler.applyRectInsets(group, new Rect(0, 20, 0, 40));
        assertEquals(0, group.getPaddingBottom());
    }
}
