// Stand-in for the android.databinding runtime library (not served by any registry): maps a layout
// id and its root view to the generated binding class; each module's DataBinderMapperImpl extends it.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * 此模块所依赖的其他模块的 mapper
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
