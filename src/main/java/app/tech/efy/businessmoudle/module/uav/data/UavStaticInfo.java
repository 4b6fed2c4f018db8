/*
 * Empty serializable type that UavItem stores and returns through its static-info accessors.
 */
package app.tech.efy.businessmoudle.module.uav.data;

import java.io.Serializable;

public class UavStaticInfo implements Serializable
{
}
