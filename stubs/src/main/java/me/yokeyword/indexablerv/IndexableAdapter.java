// Stand-in for IndexableRecyclerView's IndexableAdapter (not served). A RecyclerView adapter that sorts
// the entities by the pinyin of getFieldIndexBy() (served TinyPinyin) and puts a title row before each letter.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the letter title rows itself as ordinary RecyclerView rows, with no side letter bar and
 * no title pinned to the top while scrolling. In IndexableRecyclerView, by contrast,
 * IndexableLayout takes the adapter and adds the index bar and the sticky headers.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE;

    /** One row: a title (entity null) or an entity with its place in the list given to setDatas. */
    static final class Row {
        final String letter;
        final String pinyin;
        final Object entity;
        final int original;

        Row(String letter, String pinyin, Object entity, int original) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.entity = entity;
            this.original = original;
        }
    }

    final List<Row> rows = new ArrayList<>();
    int compareMode;
    private OnItemContentClickListener<T> contentListener;
    private OnItemTitleClickListener titleListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        List<Row> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            String name = datas.get(i).getFieldIndexBy();
            String pinyin = name == null ? "" : Pinyin.toPinyin(name, "").toUpperCase();
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            items.add(new Row(letter, pinyin, datas.get(i), i));
        }
        // Mode 0 sorts by letter only (stable, keeps the given order inside a letter); otherwise by full pinyin.
        Collections.sort(items, (a, b) -> {
            int byLetter = letterOrder(a.letter) - letterOrder(b.letter);
            return byLetter != 0 || compareMode == 0 ? byLetter : a.pinyin.compareTo(b.pinyin);
        });
        rows.clear();
        String last = null;
        for (Row row : items) {
            if (!row.letter.equals(last)) rows.add(new Row(row.letter, row.letter, null, -1));
            rows.add(row);
            last = row.letter;
        }
        notifyDataSetChanged();
    }

    static int letterOrder(String letter) {
        return "#".equals(letter) ? 'Z' + 1 : letter.charAt(0);
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        this.titleListener = listener;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = viewType == TYPE_TITLE
                ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Row row = rows.get(position);
            if (row.entity == null) {
                if (titleListener != null) titleListener.onItemClick(v, position, row.letter);
            } else if (contentListener != null) {
                contentListener.onItemClick(v, row.original, position, entityAt(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        if (row.entity == null) {
            onBindTitleViewHolder(holder, row.letter);
        } else {
            onBindContentViewHolder(holder, entityAt(position));
        }
    }

    @SuppressWarnings("unchecked")
    private T entityAt(int position) {
        return (T) rows.get(position).entity;
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }
}
