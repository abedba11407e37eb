/*
 * Splits a string on a delimiter, comma by default, returning one token per nextToken call. A
 * delimiter inside double quotes, or right after a backslash outside quotes, stays in the token.
 * Quote and backslash characters are kept in the output rather than stripped. position marks the
 * last delimiter consumed, starts at -1, and equals input.length() once the input is used up.
 */
package app.text;

public class CsvTokenizer {

    private int position;
    private String input;
    private char delimiter;
    /**
     * Reused across calls; toString copies each token out before the next call clears it.
     */
    private StringBuffer buffer = new StringBuffer();

    public CsvTokenizer(String input) {
        this(input, ',');
    }

    public CsvTokenizer(String input, char delimiter) {
        this.input = input;
        this.position = -1; // before the first char
        this.delimiter = delimiter;
    }

    /**
     * A trailing delimiter leaves position below the length, so "a," yields "a" and then an empty
     * token. An empty input yields a single empty token.
     */
    public boolean hasMoreTokens() {
        return position != input.length();
    }

    public String nextToken() {
        if(position==input.length()){
            return null;
        }
        int pos = position + 1;
        buffer.setLength(0); //Reset the buffer for reuse
        boolean bracketMatch = false;
        boolean escape = false;
        // A backslash outside quotes sets escape, so the next character is appended even if it is
        // a delimiter, and a quote after it does not toggle quoting. Inside quotes a backslash is
        // plain text. For example, x,"a,b",c gives x, "a,b" with its quotes, and c.
        for (; pos != input.length(); ++pos) {
            char ch = input.charAt(pos);
            if (ch == '"') {
                if (!escape) bracketMatch = !bracketMatch;
                buffer.append(ch);
                escape = false;
            } else if (!escape && !bracketMatch) {
                if (ch == '\\') {
                    buffer.append(ch);
                    escape = true;
                } else if (ch == delimiter) {
                    break;
                }else{
                    buffer.append(ch);
                }
            } else {
                buffer.append(ch);
                escape = false;
            }
        }
        position = pos;
        return buffer.toString();
    }
}
