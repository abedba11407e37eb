/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the file upload
 * to S3 behind the retail API (RetailCentralService upload-to-s3, a multipart form with one "file"
 * part). It keeps each uploaded file in memory and answers its address ({Url}, the key
 * LoanUploadDocumentResponse reads), where a GET returns the file.
 */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import okio.ByteString;

import static standin.StandInServer.json;

final class UploadApi {

    private final Map<String, ByteString> files = new LinkedHashMap<>(); // by path below /webapi/
    private int nextId = 1;

    /** Answers upload-to-s3 and s3/... of the retail API, or null when the path is none of these. */
    synchronized MockResponse handle(StandInServer.Request r) {
        if (r.is("POST", "upload-to-s3")) {
            String type = r.header("Content-Type");
            ByteString body = r.raw.getBody().clone().readByteString();
            int boundaryAt = type == null ? -1 : type.indexOf("boundary=");
            if (boundaryAt < 0) return json(400, Json.obj("success", false, "message", "a multipart form is needed"));
            String dashes = "--" + type.substring(boundaryAt + 9).replace("\"", "");
            ByteString boundary = ByteString.encodeUtf8(dashes);
            ByteString blank = ByteString.encodeUtf8("\r\n\r\n");
            long partStart = body.indexOf(boundary), headEnd = body.indexOf(blank, (int) Math.max(0, partStart));
            long partEnd = headEnd < 0 ? -1 : body.indexOf(ByteString.encodeUtf8("\r\n" + dashes), (int) headEnd);
            if (partStart < 0 || headEnd < 0 || partEnd < 0) return json(400, Json.obj("success", false, "message", "no file part"));
            String head = body.substring((int) partStart, (int) headEnd).utf8();
            int nameAt = head.indexOf("filename=\"");
            String name = nameAt < 0 ? "file" : head.substring(nameAt + 10, head.indexOf('"', nameAt + 10));
            String path = "s3/" + nextId++ + "/" + name;
            files.put(path, body.substring((int) headEnd + 4, (int) partEnd));
            String url = r.raw.getRequestUrl().newBuilder().encodedPath("/webapi/" + path).query(null).build().toString();
            return json(200, Json.obj("success", true, "message", "uploaded", "data", Json.obj("Url", url)));
        }
        if (r.method.equals("GET") && r.path().startsWith("s3/")) {
            ByteString file = files.get(r.path());
            if (file == null) return json(404, Json.obj("success", false, "message", "no file at " + r.path()));
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write(file));
        }
        return null;
    }
}
