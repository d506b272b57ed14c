package com.pe.cp.egipto.data.net.local;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.data.net.local.dao.DocumentDao;
import com.pe.cp.egipto.data.net.local.dto.DBDocumentByDate;
import com.pe.cp.egipto.data.net.local.dto.DBDocumentByWork;
import com.pe.cp.egipto.data.net.local.dto.DBTravelDetail;
import com.pe.cp.egipto.data.net.local.dto.DBWork;

/**
 * The app's Room database: the document cache (works, documents by work and by date, travel
 * details). Room builds PacasmayoDatabase_Impl by reflection; one instance serves the process.
 */
@Database(entities = {DBDocumentByWork.class, DBDocumentByDate.class, DBTravelDetail.class, DBWork.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class PacasmayoDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "documents.db";

    private static PacasmayoDatabase INSTANCE;

    public abstract DocumentDao documentDao();

    public static synchronized PacasmayoDatabase getInstance() {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(Pacasmayo.getContext(), PacasmayoDatabase.class, DATABASE_NAME)
                    .build();
        }
        return INSTANCE;
    }
}
