/*
 * Typed key-value bag that configures a view model. Instances come only from the shared EMPTY
 * context or from a Builder.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import com.fenvetro.dxmarket.client.util.TypedKey;
import com.fenvetro.dxmarket.client.util.TypedMap;

public class ValueContext {

  /**
   * Shared read-only context whose set throws, so EMPTY never gains entries.
   */
  public final static ValueContext EMPTY = new ValueContext() {
    @Override
    public <T> T set(TypedKey<T> key, T value) {
      throw new UnsupportedOperationException();
    }
  };
  private final TypedMap data = new TypedMap();

  private ValueContext() {
  }

  public <T> T get(TypedKey<T> key) {
    return data.get(key);
  }

  public <T> T set(TypedKey<T> key, T value) {
    return data.set(key, value);
  }

  public final static class Builder {

    private final ValueContext valueContext = new ValueContext();

    public <T> Builder add(TypedKey<T> key, T value) {
      valueContext.set(key, value);
      return this;
    }

    /**
     * Returns the same instance each time, so adds made after build also change contexts already
     * handed out.
     */
    public ValueContext build() {
      return valueContext;
    }

  }

}
