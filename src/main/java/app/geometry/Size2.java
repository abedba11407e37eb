/*
 * Immutable integer width and height pair, parsed from text such as "640x480" or "640*480",
 * compared by value and printed back in the "x" form.
 */
package app.geometry;

public final class Size2 {
    private final int width;
    private final int height;

    public static Size2 parseSize(String string) throws NumberFormatException {
        // Null input gets an IllegalArgumentException, while malformed text ends in a
        // NumberFormatException.
        if (string == null) {
            throw new IllegalArgumentException("string must not be null");
        }
        // '*' is searched first and wins when present, so 'x' is only tried when no '*' exists.
        int index = string.indexOf('*');
        if (index < 0) {
            index = string.indexOf('x');
        }
        if (index < 0) {
            throw newInvalidSizeException(string);
        }
        try {
            // Text before the separator is the width and text after it is the height: "640x480"
            // gives 640 and 480, while "x480" fails because the empty width is not a number.
            return new Size2(Integer.parseInt(string.substring(0, index)), Integer.parseInt(string.substring(index + 1)));
        } catch (NumberFormatException e) {
            throw newInvalidSizeException(string);
        }
    }

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object instanceof Size2) {
            Size2 size2 = (Size2) object;
            if (this.width == size2.width && this.height == size2.height) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Rotates the width by 16 bits and XORs in the height; width 1 and height 2 give 65536 ^ 2
        // = 65538.
        return this.height ^ ((this.width << 16) | (this.width >>> 16));
    }

    @Override
    public String toString() {
        // Uses the 'x' form that parseSize accepts, so "640x480" parses back to an equal Size2.
        return "" + this.width + "x" + this.height;
    }

    private static NumberFormatException newInvalidSizeException(String string) {
        NumberFormatException e = new NumberFormatException("Invalid Size: \"" + string + "\"");
        throw e;
    }
}
