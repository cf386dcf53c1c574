// Stand-in for the alphabets-index fast-scroll RecyclerView (not served by any registry here):
// a RecyclerView with the index-bar setter the app calls; the index bar itself is not drawn.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    public IndexFastScrollRecyclerView(Context context) { super(context); }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIndexBarVisibility(boolean visible) {}
}
