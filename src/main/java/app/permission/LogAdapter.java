package app.permission;

import c.n.a.a_2;
import c.n.a.g_2;

final class LogAdapter extends a_2 {
    LogAdapter(g_2 formatStrategy) {
        super(formatStrategy);
    }

    // nothing is ever logged through this adapter
    @Override
    public boolean a(int priority, String tag) {
        return false;
    }
}
