// Stand-in for contrarywind WheelView (com.contrarywind), which no registry here serves.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
