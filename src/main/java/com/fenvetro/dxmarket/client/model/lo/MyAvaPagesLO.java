package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesRequestTO;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class MyAvaPagesLO extends AbstractLO {
    public MyAvaPagesLO(String id, UpdateResponse initial) {
        super(id, initial);
    }

    public static MyAvaPagesLO getInstance(LiveObjectRegistry liveObjectRegistry) {
        return getInstance(liveObjectRegistry, "MyAvaPages");
    }

    public static MyAvaPagesLO getInstance(LiveObjectRegistry liveObjectRegistry, String id) {
        MyAvaPagesLO lo = (MyAvaPagesLO) liveObjectRegistry.getLiveObject(id);

        if (lo == null) {
            lo = new MyAvaPagesLO(id);
            liveObjectRegistry.register(lo);
        }

        return lo;
    }

    public MyAvaPagesResponseTO getMyAvaPagesResponse() {
        return (MyAvaPagesResponseTO) getCurrent();
    }

    public MyAvaPagesRequestTO newRequest() {
        return (MyAvaPagesRequestTO) newChangeRequest();
    }

    /**
     * The language is set only on this request; the class has no field that keeps it.
     */
    public void setLang(String lang) {
        MyAvaPagesRequestTO request = (MyAvaPagesRequestTO) newChangeRequest();
        request.setLang(lang);
        requestChange(request);
    }

    /**
     * Private, so getInstance is the only path that creates an object from just an id.
     */
    private MyAvaPagesLO(String id) {
        super(id, new MyAvaPagesResponseTO());
    }
}
