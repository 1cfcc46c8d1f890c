/*
 * Declares an empty marker interface with no members.
 */
package app.referral

interface ReferralMarker
