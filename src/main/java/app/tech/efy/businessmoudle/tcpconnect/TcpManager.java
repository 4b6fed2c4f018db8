/*
 * Declares an empty public class with no fields or methods.
 */
package app.tech.efy.businessmoudle.tcpconnect;

public class TcpManager {
}
