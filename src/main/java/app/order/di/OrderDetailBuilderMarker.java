package app.order.di;

// Tag type that selects a constructor overload.
public final class OrderDetailBuilderMarker {
}
