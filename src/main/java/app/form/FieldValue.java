package app.form;

/** The value a field held when the form was validated. */
public final class FieldValue<T> {
    public final int id;
    public final String name;
    public final T value;

    public FieldValue(int id, String name, T value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
