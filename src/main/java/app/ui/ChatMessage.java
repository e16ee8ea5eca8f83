package app.ui;

/** One chat bubble as ChatAdapter shows it; the chat screen fills it from the server's messages. */
public class ChatMessage {
    public boolean isSent;
    /** The text; "" or "file" for an attachment, whose kind is in type. */
    public String message = "";
    public String time = "";
    /** "image", "audio" or "video" for an attachment. */
    public String type = "";
    /**
     * These fields start as "" rather than null, so a field that is never filled shows as empty
     * text.
     */
    public String filePath = "";
    public String runningTime = "";
    public String videoPath = "";
}
