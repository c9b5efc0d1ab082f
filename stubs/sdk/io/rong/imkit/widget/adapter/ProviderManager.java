// Stand-in for RongCloud IM (io.rong.imkit.widget.adapter.ProviderManager), written from the app's callers (the
// Application registers its providers): providers added by the app are asked first, in the order added, then the
// kit's defaults. A row's view type is the index of the provider that draws it.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();
    private int added;

    @SafeVarargs
    public ProviderManager(IViewProvider<T>... defaults) {
        providers.addAll(Arrays.asList(defaults));
    }

    public void addProvider(IViewProvider<T> provider) {
        providers.add(added++, provider);
    }

    public List<IViewProvider<T>> getProviders() {
        return providers;
    }

    public int getViewType(T item) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(item)) return i;
        }
        return providers.size() - 1;
    }

    public IViewProvider<T> getProvider(int viewType) {
        return providers.get(viewType);
    }
}
