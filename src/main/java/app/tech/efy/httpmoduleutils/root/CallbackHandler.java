/*
 * Marks a Retrofit response callback as Serializable, adding no methods of its own.
 */
package app.tech.efy.httpmoduleutils.root;

import java.io.Serializable;

import retrofit2.Callback;

public interface CallbackHandler<T> extends Callback<T>, Serializable
{
}
