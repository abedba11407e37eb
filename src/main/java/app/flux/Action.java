/*
 * Pairs an action type string with an optional payload; the constructor without a payload leaves
 * data null.
 */
package app.flux;

public class Action<E> {
    private final String actionType;
    private final E data;

    public Action(String actionType, E data) {
        this.actionType = actionType;
        this.data = data;
    }

    public Action(String actionType) {
        this.actionType = actionType;
        this.data = null;
    }

    /**
     * Returns the payload only when it is an instance of clazz, otherwise null; a null payload
     * also gives null because isInstance(null) is false.
     */
    public <F> F getData(Class<F> clazz) {
        if (clazz.isInstance(data)) {
            return clazz.cast(data);
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public <F> F getData() {
        return (F) data;
    }

    public String getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "Action{" +
                "actionType='" + actionType + '\'' +
                ", data=" + data +
                '}';
    }
}
