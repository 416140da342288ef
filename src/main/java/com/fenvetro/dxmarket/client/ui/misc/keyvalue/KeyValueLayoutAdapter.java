/*
 * Holds the root of a view-model tree and finds a model by its key.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

public final class KeyValueLayoutAdapter {

  private final KeyValueViewModel rootModel;

  public KeyValueLayoutAdapter(KeyValueViewModel rootModel) {
    this.rootModel = rootModel;
  }

  /**
   * Pre-order depth-first search that compares keys by reference and returns the first match, or
   * null. Example: a root holding A and a group B that contains C; a search for C visits root, A,
   * B, then C.
   */
  private KeyValueViewModel searchViewModelViaDfs(Key key, KeyValueViewModel viewModel) {
    if (viewModel.getKey() == key) {
      return viewModel;
    }
    if (viewModel instanceof GroupKeyValueViewModel) {
      for (KeyValueViewModel child : ((GroupKeyValueViewModel) viewModel).getChildren()) {
        KeyValueViewModel result = searchViewModelViaDfs(key, child);
        if (result != null) {
          return result;
        }
      }
    }
    return null;

  }

  public KeyValueViewModel getViewModel(Key key) {
    if (key == Key.INVALID) {
      throw new IllegalArgumentException("Key should be not INVALID");
    }
    return searchViewModelViaDfs(key, rootModel);
  }



  public KeyValueViewModel getRootModel() {
    return rootModel;
  }
}
