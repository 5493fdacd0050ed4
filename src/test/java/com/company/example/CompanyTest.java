/*
 * Tests the Company entity against a started Spring Boot context: storing and reading rows through
 * JPA, refusing a second row with an existing id, comparing by id, and Java serialization. Writes
 * go through store, which persists inside a transaction template so the rows are committed when it
 * returns. Reads open their own entity managers from the factory and close them afterwards, so
 * they are independent of the writing context.
 */
package com.company.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.company.mdg.entity.Company;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.transaction.support.TransactionTemplate;

@SpringBootTest(classes = ExampleApplication.class)
class CompanyTest {

    @Autowired
    EntityManagerFactory entityManagerFactory;

    @Autowired
    JpaTransactionManager transactionManager;

    @Test
    void storesReadsAndRefusesADuplicateId() {
        Company first = company(UUID.randomUUID());
        Company second = company(UUID.randomUUID());
        store(first, second);

        EntityManager entityManager = entityManagerFactory.createEntityManager();
        // Passes only if found entities compare equal to the stored instances, which the second
        // test shows is by id.
        assertThat(entityManager.find(Company.class, first.getId())).isEqualTo(first);
        assertThat(entityManager.find(Company.class, second.getId())).isEqualTo(second);
        Company managed = entityManager.find(Company.class, first.getId());
        // Clones the managed instance through the persistence clone methods; the asserts below
        // check that the cache key stays on the managed original and is not carried to the copy.
        Company copy = (Company) ((Company) managed._persistence_shallow_clone())._persistence_post_clone();
        assertThat(managed._persistence_getCacheKey()).isNotNull();
        assertThat(copy._persistence_getCacheKey()).isNull();
        entityManager.close();
        assertThat(all()).containsExactlyInAnyOrder(first, second);

        // A new Company with first's id makes the database reject the insert; the test only
        // expects "unique constraint" somewhere in the stack trace.
        assertThatThrownBy(() -> store(company(first.getId())))
                .hasStackTraceContaining("unique constraint");
        // Still two rows: the failed transaction is rolled back, so nothing from it is kept.
        assertThat(all()).hasSize(2);
    }

    @Test
    void comparesByIdAndSerializes() throws Exception {
        UUID id = UUID.randomUUID();
        Company company = company(id);
        // Two separate instances with the same id must be equal and hash alike, while a different
        // random id must be unequal.
        assertThat(company).isEqualTo(company(id)).hasSameHashCodeAs(company(id)).isNotEqualTo(company(UUID.randomUUID()));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            output.writeObject(company);
        }
        // Round-trips the entity through Java serialization; the copy must keep its id and so stay
        // equal to the original.
        Company read = (Company) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertThat(read).isEqualTo(company);
        assertThat(read.getId()).isEqualTo(id);
    }

    private static Company company(UUID id) {
        Company company = new Company();
        company.setId(id);
        return company;
    }

    /**
     * Persists all given companies in one transaction, so one failing insert rolls back the whole
     * call.
     */
    private void store(Company... companies) {
        EntityManager entityManager = SharedEntityManagerCreator.createSharedEntityManager(entityManagerFactory);
        // The shared entity manager joins the transaction the template opens; calling persist on
        // it outside a transaction would throw.
        new TransactionTemplate(transactionManager).executeWithoutResult(status -> List.of(companies).forEach(entityManager::persist));
    }

    private List<Company> all() {
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        try {
            // The query uses the entity name mdg_Company, so it must match the name the Company
            // entity declares.
            return entityManager.createQuery("select c from mdg_Company c", Company.class).getResultList();
        } finally {
            entityManager.close();
        }
    }
}
