// Stand-in for SlimAdapter (net.idik.lib.slimadapter, not served): a RecyclerView.Adapter that inflates
// the layout registered for an item's class and calls its injector to bind the row.
package net.idik.lib.slimadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SlimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Integer> layouts = new ArrayList<>();
    private final List<SlimInjector<Object>> injectors = new ArrayList<>();
    private final List<Class<?>> types = new ArrayList<>();
    private List<?> data = new ArrayList<>();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    @SuppressWarnings("unchecked")
    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        layouts.add(layoutRes);
        injectors.add((SlimInjector<Object>) injector);
        types.add(dataType(injector));
        return this;
    }

    /** The T of the injector's SlimInjector<T>, or Object when it cannot be read. */
    private static Class<?> dataType(SlimInjector<?> injector) {
        for (Type type : injector.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) return (Class<?>) arg;
                if (arg instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return Object.class;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public SlimAdapter updateData(List<?> data) {
        this.data = data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isInstance(item)) return i;
        }
        throw new IllegalStateException("No injector registered for " + item.getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        injectors.get(holder.getItemViewType()).onInject(data.get(position), new RowInjector(holder.itemView));
    }

    /**
     * The library's IViewInjector also offers helpers such as text and visibility setters, but
     * this stub has only with and clicked, and it looks each view up again with findViewById on
     * every call.
     */
    private static final class RowInjector implements IViewInjector {
        private final View row;

        RowInjector(View row) {
            this.row = row;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <V extends View> IViewInjector with(int id, Action<V> action) {
            action.action((V) row.findViewById(id));
            return this;
        }

        @Override
        public IViewInjector clicked(int id, View.OnClickListener listener) {
            row.findViewById(id).setOnClickListener(listener);
            return this;
        }
    }
}
