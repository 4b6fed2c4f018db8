package app.tech.efy.teaminfohttpmoduleutils.root;

import java.io.Serializable;

import retrofit2.Callback;

//可序列化的Callback接口
public interface CallbackHandler<T> extends Callback<T>, Serializable {
}
