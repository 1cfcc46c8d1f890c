/*
 * Declares an empty class that RemoteRepositoryImpl creates once per instance.
 */
package app.push.repository

class ResultMapper {

}
