package app;

/** Marks the interfaces in app.marker. */
public @interface Tagged {
}
