/*
 * Declares OkDialog, a class with no fields or methods.
 */
package org.solvotro.finixview.okview.dialog;

public class OkDialog
{
}
