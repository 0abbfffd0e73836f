package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList (Realm itself cannot run on a JVM): a plain list that the model
 * objects hold; Gson fills it through the no-argument constructor.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
