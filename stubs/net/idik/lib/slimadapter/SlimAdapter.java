package net.idik.lib.slimadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of SlimAdapter (not served): a RecyclerView adapter whose rows are chosen by the class
 * of each data item. register(layout, injector) binds items of the injector's type argument to a
 * layout; the injector fills the row.
 */
public class SlimAdapter extends RecyclerView.Adapter<SlimAdapter.SlimViewHolder> {

    private final List<Class<?>> mTypes = new ArrayList<>();
    private final List<Integer> mLayouts = new ArrayList<>();
    private final List<SlimInjector> mInjectors = new ArrayList<>();
    private List<?> mData = new ArrayList<>();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        mTypes.add(typeOf(injector));
        mLayouts.add(layoutRes);
        mInjectors.add(injector);
        return this;
    }

    private static Class<?> typeOf(SlimInjector<?> injector) {
        for (Type type : injector.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        return Object.class;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public SlimAdapter updateData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mData.get(position);
        for (int i = 0; i < mTypes.size(); i++) {
            if (mTypes.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalArgumentException("no injector for " + item.getClass());
    }

    @Override
    public SlimViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayouts.get(viewType), parent, false);
        return new SlimViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(SlimViewHolder holder, int position) {
        mInjectors.get(getItemViewType(position)).onInject(mData.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class SlimViewHolder extends RecyclerView.ViewHolder implements IViewInjector {

        SlimViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            return (V) itemView.findViewById(id);
        }

        @Override
        public IViewInjector text(int id, CharSequence text) {
            ((TextView) itemView.findViewById(id)).setText(text);
            return this;
        }
    }
}
