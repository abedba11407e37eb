/*
 * Keeps one process-wide holder that weakly references the application context and a list of
 * weakly held objects. init2 creates it under double-checked locking, and later init2 calls return
 * the first instance and ignore their context. getInstance2 throws IllegalStateException until
 * init2 has run. clearReferences clears and removes every stored reference, then resets the busy
 * flag.
 */
package download;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppContextHolder {
	private static final Object LOCK = new Object();
	private static volatile AppContextHolder instance;
	
	private final List<WeakReference<Object>> references;
	private final WeakReference<Context> contextRef;
	
	private boolean busy = false;
	private boolean paused = false;
	private boolean started = false;
	
	private AppContextHolder(Context context) {
		// The application context is stored rather than the passed one, so an Activity handed to
		// init2 is not what the holder refers to.
		final Context appContext = context.getApplicationContext();
		
		contextRef = new WeakReference<>(appContext);
		references = new ArrayList<>();
	}
	
	public static AppContextHolder getInstance2() {
		if(instance == null) {
			throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
		}
		
		return instance;
	}
	
	public static AppContextHolder init2(Context context) {
		if(context == null)throw new NullPointerException("context can not be null");
		
		if(instance == null) {
			synchronized(LOCK) {
				if(instance == null) {
					instance = new AppContextHolder(context);
				}
			}
		}
		
		return instance;
	}
	
	private void reset() {
		Context context = contextRef.get();
		
		busy = false;
	}
	
	public void clearReferences() {
		if(references == null)return;
		
		for(Iterator<WeakReference<Object>> iterator = references.iterator(); iterator.hasNext(); ) {
			WeakReference<Object> reference = iterator.next();
			
			if(reference != null) {
				reference.clear();
			}
			
			iterator.remove();
		}
		
		reset();
	}
}
