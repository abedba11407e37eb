/*
 * Provides Gson reading and writing for KpTransaksiPayment, a value of six strings and two lists.
 * The adapter's constructor resolves one delegate adapter per field from the supplied Gson; read
 * loops over the names of a single JSON object, hands each known key to its delegate, collects
 * results in locals and builds one AutoValue_KpTransaksiPayment at the end; write emits the same
 * eight keys in a fixed order. JSON names differ from Java names in places, most notably
 * dynamic_view, which maps to dynamicKeyVal on read and dynamicKeyValue() on write.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class KpTransaksiPaymentBase extends $$AutoValue_KpTransaksiPayment {

    /**
     * Parameter order must match both the super constructor and the argument order used in read;
     * with six adjacent Strings a swap would compile silently.
     */
    KpTransaksiPaymentBase(String uid, String transaksiTotal, String farmerId, String farmerImg, String transaksiNumber, String farmerName, List<String> farmerBean, List<KpKeyVal> dynamicKeyVal) {
        super(uid, transaksiTotal, farmerId, farmerImg, transaksiNumber, farmerName, farmerBean, dynamicKeyVal);
    }

    // Gson adapter that reads and writes KpTransaksiPayment as JSON.
    static public final class KpTransaksiPaymentTypeAdapter extends TypeAdapter<KpTransaksiPayment> {

        private final TypeAdapter<String> uidAdapter;
        private final TypeAdapter<String> tranksaksiTotalAdapter;
        private final TypeAdapter<String> farmerIdAdapter;
        private final TypeAdapter<String> farmerImgAdapter;
        private final TypeAdapter<String> transaksiNumberAdapter;
        private final TypeAdapter<String> farmerNameAdapter;
        private final TypeAdapter<List<String>> farmerBeanAdapter;
        private final TypeAdapter<List<KpKeyVal>> dynamicKeyValueAdapter;

        public KpTransaksiPaymentTypeAdapter(Gson gson) {
            this.uidAdapter = gson.getAdapter(String.class);
            this.tranksaksiTotalAdapter = gson.getAdapter(String.class);
            this.farmerIdAdapter = gson.getAdapter(String.class);
            this.farmerImgAdapter = gson.getAdapter(String.class);
            this.transaksiNumberAdapter = gson.getAdapter(String.class);
            this.farmerNameAdapter = gson.getAdapter(String.class);
            // The list adapters need anonymous TypeToken subclasses so Gson sees the element type;
            // for List<KpKeyVal> Gson uses whatever adapter the given Gson instance has for
            // KpKeyVal, such as KpKeyValTypeAdapter when that is registered.
            this.farmerBeanAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            this.dynamicKeyValueAdapter = gson.getAdapter(new TypeToken<List<KpKeyVal>>() {
            });
        }

        @Override
        public KpTransaksiPayment read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();

            // Every local starts null and is passed to the constructor as null when its key is
            // missing or its value is JSON null.
            String uid = null;
            String transaksiTotal = null;
            String farmerId = null;
            String farmerImg = null;
            String transaksiNumber = null;
            String farmerName = null;
            List<String> farmerBean = null;
            List<KpKeyVal> dynamicKeyVal = null;

            while (jsonReader.hasNext()) {
                String UID = jsonReader.nextName();
                // Nulls are skipped here rather than handed to the delegates, so a null
                // farmer_bean never reaches the list adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Keys match exactly and case-sensitively; a repeated key overwrites the earlier
                // value, so two uid entries leave the second one.
                switch (UID) {
                    case "uid":
                        uid = uidAdapter.read(jsonReader);
                        break;
                    case "transaksi_total":
                        transaksiTotal = tranksaksiTotalAdapter.read(jsonReader);
                        break;
                    case "farmer_id":
                        farmerId = farmerIdAdapter.read(jsonReader);
                        break;
                    case "farmer_img":
                        farmerImg = farmerImgAdapter.read(jsonReader);
                        break;
                    case "transaksi_number":
                        transaksiNumber = transaksiNumberAdapter.read(jsonReader);
                        break;
                    case "farmer_name":
                        farmerName = farmerNameAdapter.read(jsonReader);
                        break;
                    case "farmer_bean":
                        farmerBean = farmerBeanAdapter.read(jsonReader);
                        break;
                    case "dynamic_view":
                        dynamicKeyVal = dynamicKeyValueAdapter.read(jsonReader);
                        break;
                    // Any other key is skipped whole, whether its value is an object, array or
                    // scalar, so parsing resumes at the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_KpTransaksiPayment(uid, transaksiTotal, farmerId, farmerImg, transaksiNumber, farmerName, farmerBean, dynamicKeyVal);
        }

        @Override
        public void write(JsonWriter jsonWriter, KpTransaksiPayment transaksiPayment) throws IOException {
            // Each of the eight names is written in this fixed order; for a null property the
            // delegate writes a JSON null, and JsonWriter keeps or drops that name and null
            // together according to its serializeNulls setting.
            jsonWriter.beginObject();

            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, transaksiPayment.uid());

            jsonWriter.name("transaksi_total");
            tranksaksiTotalAdapter.write(jsonWriter, transaksiPayment.transaksiTotal());

            jsonWriter.name("farmer_id");
            farmerIdAdapter.write(jsonWriter, transaksiPayment.farmerId());

            jsonWriter.name("farmer_img");
            farmerImgAdapter.write(jsonWriter, transaksiPayment.farmerImg());

            jsonWriter.name("transaksi_number");
            transaksiNumberAdapter.write(jsonWriter, transaksiPayment.transaksiNumber());

            jsonWriter.name("farmer_name");
            farmerNameAdapter.write(jsonWriter, transaksiPayment.farmerName());

            jsonWriter.name("farmer_bean");
            farmerBeanAdapter.write(jsonWriter, transaksiPayment.farmerBean());

            // The dynamicKeyValue() list goes out under dynamic_view, the same key that read maps
            // back into dynamicKeyVal.
            jsonWriter.name("dynamic_view");
            dynamicKeyValueAdapter.write(jsonWriter, transaksiPayment.dynamicKeyValue());

            jsonWriter.endObject();
        }
    }
}
