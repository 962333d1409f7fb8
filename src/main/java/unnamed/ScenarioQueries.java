/*
 * Reads the scenario tables of the local database through DatabaseHelper.getInstance().query and
 * turns each row into a model object, copying one column per setter. Each list loader runs an
 * outer query for keys and then, per key, an inner query for the full rows, appending to the
 * caller's list without clearing it. An SQLException on the outer query returns before anything is
 * added, while one on an inner query skips only that key. Text keys are embedded in SQL with
 * single quotes doubled, integer keys as plain numbers, and every loaded object starts with its
 * enabled or visible flag off.
 */
package unnamed;

import android.database.Cursor;

import android.database.SQLException;
import java.util.ArrayList;

public class ScenarioQueries {

    /**
     * Reads the settings row with id 1. With no matching row, the returned Parameters keeps its
     * defaults. Each flag is true only when its stored integer is exactly 1.
     */
    public static Parameters loadStartSettings(){
        Parameters parametres = new Parameters();
        Cursor cursor = null;
        try {
            cursor = DatabaseHelper.getInstance().query("SELECT start_lat, start_lng, step_length, debug, step_mode, start_manuel FROM parametres WHERE id=1");
        } catch (SQLException e) {
            e.printStackTrace();
            return parametres;
        }
        // Reading starts only when the cursor has at least one row and one column.
        if (cursor.getCount() > 0 && cursor.getColumnCount() > 0) {
            // Each row overwrites all six fields, so with several matching rows the last one wins.
            while(cursor.moveToNext()){
                parametres.setStartLatitude(cursor.getDouble(cursor.getColumnIndex("start_lat")));
                parametres.setStartLongitude(cursor.getDouble(cursor.getColumnIndex("start_lng")));
                parametres.setStepLength(cursor.getFloat(cursor.getColumnIndex("step_length")));
                parametres.setDebug(cursor.getInt(cursor.getColumnIndex("debug")) == 1);
                parametres.setStepMode(cursor.getInt(cursor.getColumnIndex("step_mode")) == 1);
                parametres.setManualStart(cursor.getInt(cursor.getColumnIndex("start_manuel")) == 1);
            }
        }
        cursor.close();
        return parametres;
    }

    /**
     * Appends one Sequence per joined sequence row, event by event, in the order of tps and then
     * act. The outer query has no DISTINCT, so an event named by n sequence rows is queried n
     * times and its rows are appended n times.
     */
    public static void loadSequences(ArrayList<Sequence> list) {
        Cursor cursor = null;
        try {
            // Only the event column is read here; the rest is loaded per event below.
            cursor = DatabaseHelper.getInstance().query("SELECT sequence.evt  FROM sequence ORDER BY sequence.tps ASC, sequence.act");
        } catch (SQLException e) {
            e.printStackTrace();
            return;
        }
        if (cursor.getCount() > 0) {
            while(cursor.moveToNext()){
                // The event id is an int, so it goes into the inner query unquoted.
                int id_evt = cursor.getInt(cursor.getColumnIndex("evt"));
                // The inner join drops any sequence whose src has no matching codSource, and with
                // no ORDER BY the rows of one event come back in the database's own order.
                String query = "SELECT sequence.scn, sequence.act, sequence.tps,sequence.src, source.urlSource,sequence.lat,sequence.lng,sequence.vol,sequence.min,sequence.max,sequence.rol,sequence.rad,source.typSource, sequence.par, sequence.ord, sequence.img "
                        +" FROM sequence INNER JOIN source ON sequence.src = source.codSource WHERE sequence.evt="+id_evt;
                Cursor seqs = null;
                try {
                    seqs = DatabaseHelper.getInstance().query(query );
                } catch (SQLException e) {
                    e.printStackTrace();
                    // A failing inner query skips this event and moves on to the next outer row.
                    continue;
                }
                if (seqs.getCount() > 0 && seqs.getColumnCount() > 0) {
                    while(seqs.moveToNext()){
                        Sequence _entry = new Sequence();
                        _entry.setEventId(id_evt);
                        _entry.setScene(seqs.getString(seqs.getColumnIndex("scn")));
                        _entry.setAct(seqs.getInt(seqs.getColumnIndex("act")));
                        // tps is read as a double here, whereas loadScenes reads the minimum of it
                        // as an int.
                        _entry.setTime(seqs.getDouble(seqs.getColumnIndex("tps")));
                        _entry.setSource(seqs.getString(seqs.getColumnIndex("src")));
                        _entry.setUrl(seqs.getString(seqs.getColumnIndex("urlSource")));
                        _entry.setLatitude(seqs.getDouble(seqs.getColumnIndex("lat")));
                        _entry.setLongitude(seqs.getDouble(seqs.getColumnIndex("lng")));
                        _entry.setVolume(seqs.getInt(seqs.getColumnIndex("vol")));
                        _entry.setScale(seqs.getInt(seqs.getColumnIndex("rol")));
                        _entry.setMax(seqs.getInt(seqs.getColumnIndex("max")));
                        _entry.setMin(seqs.getInt(seqs.getColumnIndex("min")));
                        _entry.setRadius(seqs.getInt(seqs.getColumnIndex("rad")));
                        _entry.setSourceType(seqs.getString(seqs.getColumnIndex("typSource")));
                        _entry.setLevel(seqs.getInt(seqs.getColumnIndex("par")));
                        _entry.setOrder(seqs.getInt(seqs.getColumnIndex("ord")));
                        _entry.setIcon(seqs.getString(seqs.getColumnIndex("img")));
                        // Each sequence starts disabled; nothing in this method turns it on.
                        _entry.setEnabled(false);
                        list.add(_entry);
                    }
                }
                // The per-event cursor is closed before the next event is read; the outer cursor
                // stays open until the loop ends.
                seqs.close();
            }
        }
        cursor.close();
    }

    /**
     * Appends one Scene per scene of act, in ascending ordre.
     */
    public static void loadScenes(ArrayList<Scene> list, int act){
        Cursor cursor = null;
        // act is an int and is concatenated unquoted.
        String query = "SELECT scene.code FROM scene WHERE scene.idacte="+act+" ORDER BY ordre ASC";
        try {
            cursor = DatabaseHelper.getInstance().query(query);
        } catch (SQLException e) {
            e.printStackTrace();
            return;
        }
        // Each code from the outer query leads to its own detail query below.
        if (cursor.getCount() > 0) {
            while(cursor.moveToNext()){
                String code = cursor.getString(cursor.getColumnIndex("code"));
                // min(sequence.tps) without GROUP BY makes this an aggregate query, which in
                // SQLite returns exactly one row; the LEFT JOIN keeps a scene that has no
                // sequences, with minseq NULL. A code such as l'eau is embedded as 'l''eau'.
                query = "SELECT                         scene.nom,                         scene.lat,                         scene.lng,                         scene.memo,                         min(sequence.tps) as minseq,                         scene.ordre,                         scene.tps,                         scene.date,                         scene.heure                         FROM scene                         LEFT JOIN sequence ON scene.code = sequence.scn                         WHERE scene.code='"+String.valueOf(code).replace("'", "''")+"'";

                Cursor scenes = null;
                {
                    try {
                        scenes = DatabaseHelper.getInstance().query( query );
                    } catch (SQLException e) {
                        e.printStackTrace();
                        // On failure this code is skipped and the remaining codes are still read.
                        continue;
                    }
                    if (scenes.getCount() > 0 && scenes.getColumnCount() > 0) {
                        // Because the aggregate query yields one row, this loop appends one Scene
                        // per code.
                        while(scenes.moveToNext()){
                            Scene _content = new Scene();
                            _content.setCode(code);
                            _content.setName(scenes.getString(scenes.getColumnIndex("nom")));
                            _content.setLatitude(scenes.getDouble(scenes.getColumnIndex("lat")));
                            _content.setLongitude(scenes.getDouble(scenes.getColumnIndex("lng")));
                            _content.setMemo(scenes.getString(scenes.getColumnIndex("memo")));
                            // minseq is the earliest tps among the scene's sequences, read here as
                            // an int.
                            _content.setStartTime(scenes.getInt(scenes.getColumnIndex("minseq")));
                            _content.setOrder(scenes.getInt(scenes.getColumnIndex("ordre")));
                            _content.setTime(scenes.getString(scenes.getColumnIndex("tps")));
                            _content.setDate(scenes.getString(scenes.getColumnIndex("date")));
                            _content.setHour(scenes.getString(scenes.getColumnIndex("heure")));
                            // Each scene starts hidden.
                            _content.setVisible(false);
                            list.add(_content);
                        }
                    }
                    scenes.close();
                }
            }
        }
        cursor.close();
    }

    /**
     * Appends one Source per distinct source used by the sequences of scene code.
     * String.valueOf turns a null code into the text "null", which is then matched literally.
     */
    public static void loadSources(ArrayList<Source> list, String code){
        Cursor cursor = null;
        // DISTINCT lists a source once however many of the scene's sequences use it, so three
        // sequences sharing one source give one entry; sequences whose src matches no codSource
        // are dropped by the inner join.
        String query = "SELECT DISTINCT source.codSource FROM sequence INNER JOIN source ON sequence.src = source.codSource WHERE sequence.scn='"+String.valueOf(code).replace("'", "''")+"'";
        try {
            cursor = DatabaseHelper.getInstance().query( query );
        } catch (SQLException e) {
            e.printStackTrace();
            return;
        }
        if (cursor.getCount() > 0) {
            while(cursor.moveToNext()){
                // Each distinct code is queried again for the full source row, with its quotes
                // doubled the same way as the scene code.
                query = "SELECT source.codSource,source.nomSource,source.descSource,source.urlSource,source.typSource,source.latSrc,source.longSrc,source.radSource,source.rolSource,source.minSource,source.maxSource FROM source WHERE source.codSource='"+ String.valueOf(cursor.getString(cursor.getColumnIndex("codSource"))).replace("'", "''") +"'";

                Cursor source = null;
                {
                    try {
                        source = DatabaseHelper.getInstance().query( query );
                    } catch (SQLException e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Both a row and at least one column are needed before the source is built.
                    if (source.getCount() > 0 && source.getColumnCount() > 0) {
                        while(source.moveToNext()){
                            Source _source = new Source();
                            _source.setCode(source.getString(source.getColumnIndex("codSource")));
                            _source.setName(source.getString(source.getColumnIndex("nomSource")));
                            _source.setDescription(source.getString(source.getColumnIndex("descSource")));
                            _source.setUrl(source.getString(source.getColumnIndex("urlSource")));
                            _source.setType(source.getString(source.getColumnIndex("typSource")));
                            _source.setLatitude(source.getDouble(source.getColumnIndex("latSrc")));
                            _source.setLongitude(source.getDouble(source.getColumnIndex("longSrc")));
                            _source.setRadius(source.getInt(source.getColumnIndex("radSource")));
                            // rolSource is stored as the zoom, while loadSequences stores the rol
                            // column as the scale.
                            _source.setZoom(source.getInt(source.getColumnIndex("rolSource")));
                            _source.setMax(source.getInt(source.getColumnIndex("maxSource")));
                            _source.setMin(source.getInt(source.getColumnIndex("minSource")));
                            // Each source starts disabled.
                            _source.setEnabled(false);
                            list.add(_source);
                        }
                    }
                    // The per-source cursor is closed before the next code is read.
                    source.close();
                }

            }
        }
        cursor.close();
    }



}
