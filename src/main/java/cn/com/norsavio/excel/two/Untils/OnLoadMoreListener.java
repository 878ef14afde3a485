/*
 * Scroll listener that calls onLoading with the item count and last visible position when a
 * downward scroll shows the last item. It casts the layout manager, so it works only with a
 * LinearLayoutManager.
 */
package cn.com.norsavio.excel.two.Untils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoading when the list is scrolled down to its last item.
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    protected abstract void onLoading(int countItem, int lastItem);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int countItem = manager.getItemCount();
        int lastItem = manager.findLastVisibleItemPosition();
        // dy > 0 skips upward scrolls and layout passes. Each further downward scroll at the
        // bottom calls onLoading again, e.g. with 20 items and last visible position 19.
        if (dy > 0 && lastItem >= countItem - 1) {
            onLoading(countItem, lastItem);
        }
    }
}
