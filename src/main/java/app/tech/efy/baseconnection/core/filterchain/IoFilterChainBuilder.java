package app.tech.efy.baseconnection.core.filterchain;

/**
 * Sets up the filter chain of each new session.
 */
public interface IoFilterChainBuilder {
    void buildFilterChain(IoFilterChain chain) throws Exception;
}
