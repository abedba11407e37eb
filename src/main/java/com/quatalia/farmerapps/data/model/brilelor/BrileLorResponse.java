/*
 * Holds per-commodity lists of tasks to do and tasks to avoid, and turns each list into a short
 * localized sentence with HTML colouring. getItem builds a fixed three-commodity response in
 * memory. Each Datum keeps a do list and a don't list, and its two formatter methods read those
 * lists together with string resources from the passed Context. The formatters need nothing else
 * and accept null or empty lists.
 */
package com.quatalia.farmerapps.data.model.brilelor;

import android.content.Context;

import com.quatalia.farmcloud.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BrileLorResponse {
    /**
     * Commodities in insertion order; null until setData is called.
     */
    private List<Datum> data;

    /**
     * Builds the response without any network or resource access: three commodities, the first
     * with two tasks to do and one to avoid. The data list is set before the second and third
     * commodities are added, and they still appear because setData stores the same list reference.
     */
    public static BrileLorResponse getItem() {
        BrileLorResponse brileLorResponse = new BrileLorResponse();
        List<Datum> datums = new ArrayList<>();
        Datum datum = new Datum();
        datum.setCommodityName("Cocoa");
        List<ToDo> listDo = new ArrayList<>();
        List<ToDo> listDont = new ArrayList<>();
        ToDo todo = new ToDo();
        todo.setTitle("Pesticide Spraying");
        todo.setDescription("Setelah hujan berhenti, Anda boleh segera melakukan penyemprotan pestisida di kebun. Sebaiknya, penyemprotan pestisida dilakukan pada pagi hari (pukul 06.00 - 08.00) dan sore hari(pukul 17.00 - 18.00).");
        ToDo todo2 = new ToDo();
        todo2.setTitle("Pest Control");
        todo2.setDescription("Segera lakukan pengecekan hama dan penyakit saat hujan telah reda! Musim hujan dan kelembaban tinggi meningkatkan intensitas serangan ulat penggerek buah, busuk buah, dan penyakit lainnya.");
        ToDo todo3 = new ToDo();
        todo3.setTitle("Weeding");
        todo3.setDescription("Saat turun hujan sebaiknya jangan melakukan penyiangan pada tanaman coklat karena dapat menimbulkan hama bagi tanaman.");
        listDo.add(todo);
        listDo.add(todo2);
        listDont.add(todo3);
        datum.setListDo(listDo);
        datum.setListDont(listDont);
        datums.add(datum);
        brileLorResponse.setData(datums);
        Datum datum2 = new Datum();
        datum2.setCommodityName("Coffee");
        // The second and third commodities reuse the first one's list instances rather than
        // copies, so adding to or removing from any of them changes the tasks of all three.
        datum2.setListDo(listDo);
        datum2.setListDont(listDont);
        datums.add(datum2);
        Datum datum3 = new Datum();
        datum3.setCommodityName("Manggo");
        datum3.setListDo(listDo);
        datum3.setListDont(listDont);
        datums.add(datum3);
        return brileLorResponse;
    }


    /**
     * A single task: the title is the label used in the formatted sentences, and the description
     * is the longer text; both fields are public and may be null.
     */
    public static class ToDo {
        public String description;
        public String title;

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One commodity's recommendations; expand starts false and changes only through its setter.
     */
    public static class Datum {
        private String commodityId;
        private String commodityName;
        private boolean expand;
        private List<ToDo> listDo;
        private List<ToDo> listDont;

        public boolean isExpand() {
            return this.expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public List<ToDo> getListDo() {
            return this.listDo;
        }

        public void setListDo(List<ToDo> listDo) {
            this.listDo = listDo;
        }

        public List<ToDo> getListDont() {
            return this.listDont;
        }

        public void setListDont(List<ToDo> listDont) {
            this.listDont = listDont;
        }

        public String getCommodityId() {
            return this.commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityName() {
            return this.commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        /**
         * With no tasks to avoid, returns the localized empty-recommendation message. Otherwise it
         * wraps up to three titles in bold font tags of one fixed colour, joins them with ", ",
         * inserts them into the to_dont_value string and appends a suffix.
         */
        public String getNotRecomendedToDo(Context activity) {
            if (this.listDont == null || this.listDont.isEmpty()) {
                return activity.getString(R.string.message_smart_weather_recommendation_empty);
            }
            //If todo is > 3, wrap to ...

            int maxDispl = 3;
            List<String> s = new ArrayList<>();
            int i = 0;
            for (ToDo t : this.listDont) {
                if (i >= maxDispl) break;
                String s2 = "<font color=\"#D02630\"><b>" + t.getTitle() + "</b></font>";
                s.add(s2);
                i += 1;
            }

            // Zero or negative for three or fewer tasks, which keeps the plain "." suffix. With
            // five tasks countDiff is 5 - 3 = 2, and "2" goes into the suffix resource to report
            // the two titles not listed.
            int countDiff = this.listDont.size() - maxDispl;
            String sufix = ".";
            if (countDiff > 0) {
                sufix = " " + activity.getString(R.string.smart_weather_recommendaion_sufix, String.valueOf(countDiff));
            }

            // The result carries HTML tags, so it shows as raw markup unless the caller renders it
            // as HTML.
            return activity.getString(R.string.to_dont_value, StringUtils.join(s, ", ")) + sufix;
        }

        /**
         * Same steps as getNotRecomendedToDo but over listDo, with a different font colour and the
         * to_do_value string. The two methods share no code, so a change to the limit or the
         * format has to be made in both.
         */
        public String getRecomendedToDo(Context activity) {
            if (this.listDo == null || this.listDo.isEmpty()) {
                return activity.getString(R.string.message_smart_weather_recommendation_empty);
            }
            //If todo is > 3, wrap to ...

            int maxDispl = 3;
            List<String> s = new ArrayList<>();
            int i = 0;
            for (ToDo t : this.listDo) {
                if (i >= maxDispl) break;
                String s2 = "<font color=\"#2BBE72\"><b>" + t.getTitle() + "</b></font>";
                s.add(s2);
                i += 1;
            }

            // With exactly three tasks the difference is 0 and no count is shown; with four it is
            // 1.
            int countDiff = this.listDo.size() - maxDispl;
            String sufix = ".";
            if (countDiff > 0) {
                sufix = " " + activity.getString(R.string.smart_weather_recommendaion_sufix, String.valueOf(countDiff));
            }

            return activity.getString(R.string.to_do_value, StringUtils.join(s, ", ")) + sufix;
        }
    }

    public List<Datum> getData() {
        return this.data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
