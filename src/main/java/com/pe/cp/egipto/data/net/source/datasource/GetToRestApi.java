/*
 * Base class that hands subclasses a PacasmayoApi client bound to one of several server
 * configurations held by the ConnectionRestApi singleton. Each getter fetches the singleton, picks
 * a server holder and asks it to provide the API. Nothing is cached in this class, so every call
 * repeats the lookup.
 */
package com.pe.cp.egipto.data.net.source.datasource;

import com.pe.cp.egipto.data.net.ConnectionRestApi;
import com.pe.cp.egipto.data.net.PacasmayoApi;

public abstract class GetToRestApi {

    /**
     * Resolves through getServerPackage, the same holder that getServerPackage below uses.
     */
    public PacasmayoApi getServerAttributes() {
        return ConnectionRestApi.getInstance().getServerPackage().provideApi(PacasmayoApi.class);
    }

    public PacasmayoApi getServerMaintenance() {
        return ConnectionRestApi.getInstance().getServerMaintenance().provideApi(PacasmayoApi.class);
    }

    public PacasmayoApi getServerNotif() {
        return ConnectionRestApi.getInstance().getServerNotif().provideApi(PacasmayoApi.class);
    }

    public PacasmayoApi getServerOne() {
        return ConnectionRestApi.getInstance().getServerOne().provideApi(PacasmayoApi.class);
    }


    public PacasmayoApi getServerPackage() {
        return ConnectionRestApi.getInstance().getServerPackage().provideApi(PacasmayoApi.class);
    }

    public PacasmayoApi getServerProgramming() {
        return ConnectionRestApi.getInstance().getServerProgramming().provideApi(PacasmayoApi.class);
    }

    public PacasmayoApi getServerTwo() {
        return ConnectionRestApi.getInstance().getServerTwo().provideApi(PacasmayoApi.class);
    }

}
