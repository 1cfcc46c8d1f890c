/*
 * Empty class with no members, taken by ComplianceHelper's constructor.
 */
package app.config.util

class SdkInstance
