/*
 * Has no members; App shares one instance through PsViewModel_Factory.
 */
package com.fintech.amaratmpay.repository

class PsRepository
