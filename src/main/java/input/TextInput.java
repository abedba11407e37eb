package input;

/**
 * The text field suggestions are made for: it tells which token the user is typing now.
 */
public interface TextInput {
    String getCurrentTokenString();
}
