/*
 * A TabLayout base that builds its tabs once, during construction: it calls onPreInit, gets the
 * items from loadItems, then adds one tab per item with the subclass's custom view and the item as
 * the tag. Because this runs inside the constructor chain, field initializers in a subclass have
 * not run yet when these hooks are called.
 */
package common.ui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * TabLayout 扩展
 */
public abstract class   BaseTabView<T> extends TabLayout {

    protected List<T> items;

    public BaseTabView(Context context) {
        this(context,null);
    }

    public BaseTabView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    public BaseTabView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
        initialize();
    }

    protected void onPreInit(){

    }

    private void initialize(){
        onPreInit();
        items = loadItems();
        addTabsFromItems();
    }

    private void addTabsFromItems(){
        if(items != null && items.size()>0){
            for (T item: items) {
                addTab(newTab().setCustomView(createTabView(item)).setTag(item));
            }
        }
    }

    public abstract View createTabView(T item);

    public abstract  List<T> loadItems();

    /**
     * Selects the first tab if there is one; with no tabs nothing happens.
     */
    public void refreshFirstTab() {
        if(getTabAt(0) != null){
            getTabAt(0).select();
        }
    }
}
