package app.form;

/** A failed rule of one field: the field's view id and name, and the rule's message. */
public final class FormError {
    public final int id;
    public final String name;
    public final String message;

    public FormError(int id, String name, String message) {
        this.id = id;
        this.name = name;
        this.message = message;
    }

    @Override
    public String toString() {
        return name + ": " + message;
    }
}
