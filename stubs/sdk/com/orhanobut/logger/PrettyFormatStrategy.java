// Stand-in for Orhanobut Logger (com.orhanobut.logger), which no registry here serves.
// Prefixes each line with the tag and, if asked, the thread name, and hands it to the log
// strategy (android.util.Log when none is set). Method call-stack lines are not drawn.
package com.orhanobut.logger;

import android.util.Log;

/**
 * Joins the builder's tag and a per-call tag as tag-call, adds the thread name when asked, and
 * logs each line of the message separately.
 */
public class PrettyFormatStrategy implements FormatStrategy {
    private final boolean showThreadInfo;
    private final LogStrategy logStrategy;
    private final String tag;

    private PrettyFormatStrategy(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        logStrategy = builder.logStrategy != null ? builder.logStrategy : new LogStrategy() {
            @Override
            public void log(int priority, String tag, String message) {
                Log.println(priority, tag, message);
            }
        };
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        String fullTag = onceOnlyTag == null || onceOnlyTag.equals(tag) ? tag : tag + "-" + onceOnlyTag;
        // No border lines are drawn around the message, unlike the library's boxed output.
        String text = showThreadInfo ? "Thread: " + Thread.currentThread().getName() + " " + message : message;
        for (String line : text.split("\n")) {
            logStrategy.log(priority, fullTag, line);
        }
    }

    public static class Builder {
        boolean showThreadInfo = true;
        int methodCount = 2;
        int methodOffset;
        LogStrategy logStrategy;
        String tag = "PRETTY_LOGGER";

        public Builder showThreadInfo(boolean value) {
            showThreadInfo = value;
            return this;
        }

        public Builder methodCount(int value) {
            methodCount = value;
            return this;
        }

        public Builder methodOffset(int value) {
            methodOffset = value;
            return this;
        }

        public Builder logStrategy(LogStrategy value) {
            logStrategy = value;
            return this;
        }

        public Builder tag(String value) {
            tag = value;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
