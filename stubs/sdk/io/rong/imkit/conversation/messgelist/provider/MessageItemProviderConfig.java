// Stand-in for RongCloud IM (io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig), written from
// the app's callers (the seven message item providers set these in their constructors).
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    /** Kept for the callers; the in-process IM has no read receipts, so nothing is drawn for it. */
    public boolean showReadState = false;
    /** Sender portraits beside the content. */
    public boolean showPortrait = true;
    /** Content centred, with no portrait, name or bubble (notices). */
    public boolean centerInHorizontal = false;
    /** In a group's conversation list summary, "name: " comes first. */
    public boolean showSummaryWithName = true;
}
