/*
 * Loads one asset for Glide through a subclass's openAsset and keeps the opened object so that
 * cleanup can hand it to closeData. Nothing is closed unless loadData has run before cleanup. The
 * asset path also serves as the fetcher's id.
 */
package app.settings;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

public abstract class AssetFetcher implements DataFetcher {
  private static final String TAG = "AssetUriFetcher";
  private final String assetPath;
  private final AssetManager assets;

  /**
   * Set by loadData and null until then, so cleanup before a load does nothing.
   */
  private Object data;

  public AssetFetcher(AssetManager assets, String assetPath) {
    this.assets = assets;
    this.assetPath = assetPath;
  }

  @Override
  public Object loadData(Priority priority)
      throws IOException {
    data = openAsset(assets, assetPath);
    return data;
  }

  @Override
  public void cleanup() {
    if (data == null) {
      return;
    }
    try {
      closeData(data);
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, "Failed to close data", e);
      }
    }
  }

  @Override
  public String getId() {
    return assetPath;
  }

  @Override
  public void cancel() {
    // This fetcher cannot be cancelled.
  }

  protected abstract Object openAsset(AssetManager assets, String assetPath)
      throws IOException;

  protected abstract void closeData(Object data) throws IOException;
}
