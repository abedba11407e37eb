package token;

import java.util.Objects;

/**
 * The token typed in the input that a group of suggestions was requested for. Equal tokens are
 * equal keys, so pending requests and loaded groups can be looked up by it.
 */
public class TokenKey {
    private final String token;

    public TokenKey(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenKey)) return false;
        return Objects.equals(token, ((TokenKey) o).token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }

    @Override
    public String toString() {
        return token;
    }
}
