/*
 * Adds Serializable to OkHttpClient with no members of its own.
 */
package app.tech.efy.baseconnection.web;

import java.io.Serializable;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient implements Serializable {
}
