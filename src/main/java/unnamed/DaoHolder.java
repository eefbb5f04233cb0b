package unnamed;

/** A DAO whose transaction steps reach it again as dao (see enqueueWork). */
public interface DaoHolder {
    default Object getDao() {
        return this;
    }
}
