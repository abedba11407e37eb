/*
 * Replacement for the Zendesk Support SDK (zendesk.support), written for this project from the
 * project's own calls. The Zendesk service can't be had here, so this is a local stand-in: uploaded
 * files and filed tickets are kept in memory for the process; a ticket naming an unknown upload
 * token, an upload of a missing file, or a call without an identity fails through the callback's
 * onError, and every answer arrives on the main thread as the caller expects.
 */
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Request> requests = new ArrayList<>();

    private final ProviderStore providers = new ProviderStore() {
        @Override
        public RequestProvider requestProvider() {
            return Support.this::createRequest;
        }

        @Override
        public UploadProvider uploadProvider() {
            return Support.this::uploadAttachment;
        }
    };

    public synchronized void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    /** null until init(...) was given an initialised Zendesk. */
    public synchronized ProviderStore provider() {
        return zendesk != null && zendesk.isInitialized() ? providers : null;
    }

    private void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        String problem = null;
        Request filed = null;
        synchronized (this) {
            if (zendesk.getIdentity() == null) {
                problem = "No identity set";
            } else if (request == null || request.description == null || request.description.trim().isEmpty()) {
                problem = "The description is empty";
            } else {
                for (String token : request.attachments) {
                    if (!uploads.containsKey(token)) {
                        problem = "Unknown attachment: " + token;
                        break;
                    }
                }
            }
            if (problem == null) {
                filed = new Request(String.valueOf(requests.size() + 1), request);
                requests.add(filed);
            }
        }
        deliver(callback, filed, problem);
    }

    private void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        String problem = null;
        UploadResponse response = null;
        try {
            if (file == null || !file.isFile()) {
                problem = "File not found: " + fileName;
            } else {
                byte[] bytes = Files.readAllBytes(file.toPath());
                String token = UUID.randomUUID().toString();
                synchronized (this) {
                    uploads.put(token, bytes);
                }
                response = new UploadResponse(token);
            }
        } catch (IOException e) {
            problem = e.getMessage();
        }
        deliver(callback, response, problem);
    }

    private <T> void deliver(ZendeskCallback<T> callback, T result, String problem) {
        if (callback == null) {
            return;
        }
        main.post(() -> {
            if (problem != null) {
                final String reason = problem;
                callback.onError(new ErrorResponse() {
                    @Override
                    public String getReason() {
                        return reason;
                    }
                });
            } else {
                callback.onSuccess(result);
            }
        });
    }
}
