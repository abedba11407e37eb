/*
 * Closeable, lifecycle-observing client that turns an InputImage into an asynchronous Task
 * yielding a list of TransformedBarcode.
 */
package app.tasks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

import app.vision.TransformedBarcode;

public interface TaskClient extends Closeable, LifecycleObserver, OptionalModuleApi {

  /**
   * Once the client is added as a lifecycle observer, ON_DESTROY calls close; this override drops
   * Closeable's IOException.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @Override
  void close();

  Task<List<TransformedBarcode>> fetchTasks(InputImage taskInput);
}
